package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data-binding tool generates per
 * app: it hands on to the app's own mapper and, through it, to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.daltanex.xunyee.DataBinderMapperImpl());
    }
}
