package drawer;

/** Compile-only stand-in for kotlinx.coroutines.CoroutineScope under an invented name: the drawer's scope (mapping: kotlinx-coroutines.txt). */
public interface DrawerContext extends kotlinx.coroutines.CoroutineScope {
}
