/*
 * A merged mapper holding a single child mapper, added in the constructor, so every layout lookup
 * the runtime makes is answered by that child.
 */
package androidx.databinding;

/**
 * The app's registration with the data-binding runtime: DataBindingUtil looks layouts up through
 * this class, which delegates to the hand-written {@link app.config.LayoutDataBinderMapper}.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new app.config.LayoutDataBinderMapper());
    }
}
