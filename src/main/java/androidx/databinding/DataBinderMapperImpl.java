package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates by this name: it joins the modules'
 * mappers, here the billing module's (its dependencies come with it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quanoria.android.apps.billing.lib.android.DataBinderMapperImpl());
    }
}
