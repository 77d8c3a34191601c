package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates by this name: this module's
 * mapper, whose dependencies (the base adapters) the merged mapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selrono.wx_100_154.DataBinderMapperImpl());
    }
}
