package coroutine;

/**
 * Singleton value whose string form is {@code kotlin.Unit}.
 */
public final class UnitValue {
	
	/**
	 * Shared instance whose toString gives the same text as Kotlin's Unit.
	 */
	public static final UnitValue INSTANCE = new UnitValue();

	@Override
	public final String toString() {
		return "kotlin.Unit";
	}
}
