// Stand-in for the bootstrap class androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates into every app; it hands DataBindingUtil the app's own mapper.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's mapper followed by its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obnotix.DataBinderMapperImpl());
    }
}
