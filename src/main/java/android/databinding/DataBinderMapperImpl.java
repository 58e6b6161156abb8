package android.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil loads by this name. A normal Android build generates it
 * to hold the mapper of each module that has data-bound layouts; here that is the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalmelia.firstpage.DataBinderMapperImpl());
    }
}
