package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name; the generated
 * form: it adds the app module's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Keep the no-argument constructor, because this class is created by name at run time.
   */
  DataBinderMapperImpl() {
    addMapper(new com.bravevan.myapplication.DataBinderMapperImpl());
  }
}
