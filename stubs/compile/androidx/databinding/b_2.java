package androidx.databinding;

import android.view.View;
import java.util.List;

/**
 * Compile-only stand-in for androidx.databinding.DataBinderMapper as R8 left a module's mapper
 * (mapping: androidx-databinding.txt): a = collectDependencies, b = getDataBinder without its unused
 * DataBindingComponent. The library's own abstract members are filled here only for javac.
 */
public abstract class b_2 extends DataBinderMapper {
    public abstract List a();

    public abstract g_2 b(View view, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getLayoutId(String tag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String convertBrIdToString(int id) {
        throw new UnsupportedOperationException();
    }
}
