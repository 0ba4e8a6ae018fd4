package remap;

import java.util.ArrayList;

/** OkHttpClient.Builder's settings as R8 made them public fields (see AppComponentHelpers.client). */
@SuppressWarnings("rawtypes")
public final class OkHttpBuilderState {
    public int r;
    public int s;
    public int t;
    public ArrayList c = new ArrayList();
    public ArrayList d = new ArrayList();
}
