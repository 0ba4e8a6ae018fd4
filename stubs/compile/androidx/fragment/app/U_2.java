package androidx.fragment.app;

/**
 * Compile-only stand-in for R8's merge of activity-result contracts, chosen by kind (kind 3: pick a picture,
 * PickVisualMedia) (mapping: androidx-fragment.txt).
 */
public final class U_2 extends androidx.activity.result.contract.ActivityResultContract<androidx.activity.result.PickVisualMediaRequest, android.net.Uri> {
    public U_2(int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public android.content.Intent createIntent(android.content.Context context, androidx.activity.result.PickVisualMediaRequest input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public android.net.Uri parseResult(int resultCode, android.content.Intent intent) {
        throw new UnsupportedOperationException();
    }
}
