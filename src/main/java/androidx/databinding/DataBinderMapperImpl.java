package androidx.databinding;

/** The mapper DataBindingUtil instantiates; the data-binding compiler generates it into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.aa.swipe.DataBinderMapperImpl());
    }
}
