package androidx.databinding;

/**
 * What the data binding compiler writes for the app: the mapper DataBindingUtil instantiates by
 * name, merging the app's own mapper (which brings in the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.config3.DataBinderMapperImpl());
  }
}
