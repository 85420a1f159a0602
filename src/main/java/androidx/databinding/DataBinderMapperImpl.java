/*
 * Sets up the merged mapper the data-binding library loads, with the app's generated mapper as its
 * only direct entry. That mapper in turn names the further mappers it depends on.
 */
package androidx.databinding;

/**
 * Entry point that {@link DataBindingUtil} instantiates by name. As the data-binding compiler would
 * generate it, it merges the app's own mapper, which in turn pulls in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elneria.smarthome.DataBinderMapperImpl());
    }
}
