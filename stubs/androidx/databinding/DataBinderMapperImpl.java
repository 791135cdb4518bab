// Stands in for the class the data-binding compiler writes into the app as
// androidx.databinding.DataBinderMapperImpl (not served): the merged mapper DataBindingUtil loads,
// holding the app's own mapper com.telbelia.mscClient.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.telbelia.mscClient.DataBinderMapperImpl());
    }
}
