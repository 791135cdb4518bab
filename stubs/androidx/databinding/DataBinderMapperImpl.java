// Stands in for the class the data-binding compiler writes into the app as
// androidx.databinding.DataBinderMapperImpl (not served): the merged mapper DataBindingUtil loads,
// holding the app's own mapper com.telbelia.mscClient.DataBinderMapperImpl. The app's mapper is
// loaded by name, so this runtime also builds while the app's mapper is left out of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.telbelia.mscClient.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's DataBinderMapperImpl is not built", e);
        }
    }
}
