/*
 * Checks that every layout the data-binding mapper knows inflates into a binding whose view fields
 * are all filled. It walks the R.layout constants by reflection and keeps only those the mapper
 * resolves back to the same id. It inflates each one under a Robolectric-started BaseActivity,
 * then searches the binding's class chain for final view fields left null. Failures are collected
 * rather than thrown at once, so one run reports every missing view, and the number of mapped
 * layouts is pinned.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout the mapper registers inflates through DataBindingUtil into its binding, with every bound view found. */
    @Test
    public void everyMappedLayoutBindsWithItsViews() throws Exception {
        // setup() drives the activity through its lifecycle before its context is used to build
        // the inflater.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent only supplies layout params: attachToParent is false, so nothing is ever
        // added to it.
        FrameLayout parent = new FrameLayout(activity);
        List<String> missing = new ArrayList<>();
        int layouts = 0;
        for (Field layoutField : R.layout.class.getFields()) {
            String name = layoutField.getName();
            // getInt(null) works because R.layout fields are static.
            int layoutId = layoutField.getInt(null);
            // The key is the layout name with a "layout/" prefix and a "_0" suffix. Layouts the
            // mapper doesn't know, or maps to another id, are skipped and not counted.
            if (new LayoutDataBinderMapper().getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            // Climbs from the generated binding class up to, but not into, ViewDataBinding, so
            // view fields declared on intermediate classes are checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only final instance fields of a View type count; static fields and non-view
                    // fields are ignored.
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.get(binding) == null) {
                            missing.add(name + "." + field.getName());
                        }
                    }
                }
            }
            // Runs the binding expressions once with no variables set, so an expression that
            // throws on default values fails this test.
            binding.executePendingBindings();
        }
        // Pins the mapped-layout count at 67, so adding or removing a mapped layout means updating
        // it. A mapper that matched nothing fails here instead of passing with an empty missing
        // list.
        assertEquals(67, layouts);
        assertTrue("views not found: " + missing, missing.isEmpty());
    }
}
