/*
 * Inflates data-bound layouts under Robolectric and checks that each generated binding exposes the
 * very views of the inflated tree. setUp gives every test a themed inflater and a FrameLayout
 * parent. Three tests check one layout each: its view fields, the clearing of its tags, and the
 * nested binding of an included layout. everyLayoutInflates walks every file in the main layout
 * folder. It reads the generated mapper's private layout table by reflection to choose between
 * DataBindingUtil and a plain inflate, and it collects failures instead of stopping, so one run
 * reports every broken layout.
 */
package com.telbelia.mscClient.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.DataBinderMapperImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Data-bound layouts inflated through DataBindingUtil give bindings holding the layout's own views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // Wrapping the application in the app theme lets layouts that use theme attributes resolve
        // them during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ApplicationTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    @Test
    public void viewsFoundByIdAreTheLayoutsViews() {
        // With attachToParent false the root comes back unattached, and the parent only supplies
        // layout parameters.
        TextInputBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, parent, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.login), binding.firstInput);
        assertSame(root.findViewById(R.id.password), binding.secondInput);
        assertSame(root.findViewById(R.id.login_button), binding.submitButton);
        // Field names don't match the ids here: reset_btn is held as errorText and login_button as
        // submitButton.
        assertSame(root.findViewById(R.id.reset_btn), binding.errorText);
        // Generated bindings clear the layout tag on the root once they have mapped it, so a null
        // tag shows the binding took the views over.
        assertEquals(null, root.getTag());
    }

    @Test
    public void viewsTaggedBindingNAreBoundAndRebound() {
        // With attachToParent true the root is added to parent, which the next assertion checks as
        // child 0.
        WorkModeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.work_mode_item, parent, true);
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertSame(parent.getChildAt(0), root);
        // Variable changes only reach the views through executePendingBindings, which runs the
        // pending bound expressions at once instead of on the next frame.
        binding.setLocalMode(false);
        binding.setOnlineMode(true);
        binding.executePendingBindings();
        // Child 0's enabled state is expected to follow localMode (false) and child 1's to follow
        // onlineMode (true).
        assertFalse(root.getChildAt(0).isEnabled());
        assertTrue(root.getChildAt(1).isEnabled());
        // Bound child views lose their binding tag once they are mapped, just like the root.
        assertEquals(null, root.getChildAt(0).getTag());
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        // The included form becomes the nested binding field header, with its own root and fields.
        FamilyMemberListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_family, parent, false);
        View root = binding.getRoot();
        assertNotNull(binding.header);
        View form = binding.header.getRoot();
        assertTrue(form.getParent() instanceof LinearLayout);
        // The form's root sits in a LinearLayout whose parent is a direct child of the fragment
        // root, so the climb is form, LinearLayout, intermediate view, root.
        assertSame(root, ((View) form.getParent()).getParent().getParent());
        assertSame(root.findViewById(R.id.button_invite), binding.button);
        assertSame(root.findViewById(R.id.list_family), binding.recyclerView);
        // The nested binding's fields are looked up inside the included form's root, not the outer
        // one.
        assertSame(form.findViewById(R.id.edit_text_name), binding.header.nameInput);
        assertSame(form.findViewById(R.id.edit_text_email), binding.header.emailInput);
        assertSame(form.findViewById(R.id.spinner_role), binding.header.accessModeSpinner);
    }

    /**
     * Every layout of the app (the library layouts in R.layout need their own themes and parents)
     * inflates; those the app's mapper knows give their binding, whose view fields hold views of
     * the inflated tree.
     */
    @Test
    public void everyLayoutInflates() throws Exception {
        // layoutIds is a private SparseIntArray keyed by layout resource id; get(null) only works
        // because the field is static.
        Field field = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        field.setAccessible(true);
        SparseIntArray mapped = (SparseIntArray) field.get(null);
        List<String> failures = new ArrayList<>();
        int count = 0;
        // The relative path resolves against the working directory, so the test has to run from
        // the module folder.
        for (String file : new File("src/main/res/layout").list()) {
            // For example, work_mode_item.xml becomes work_mode_item, the field name in R.layout.
            String name = file.replace(".xml", "");
            // A file with no matching R.layout field throws here, outside the try, and fails the
            // test at once instead of joining the collected failures.
            int id = R.layout.class.getField(name).getInt(null);
            // indexOfKey is negative for an absent key, so bound is true only for layouts the
            // mapper knows.
            boolean bound = mapped.indexOfKey(id) >= 0;
            try {
                if (bound) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                    if (binding == null) {
                        throw new AssertionError("no binding");
                    }
                    // getFields returns public fields, inherited ones included, so every public
                    // view or nested-binding field is checked.
                    for (Field view : binding.getClass().getFields()) {
                        // Variables and other non-view fields are skipped; only views and nested
                        // bindings have to lie in the tree.
                        if (!View.class.isAssignableFrom(view.getType())
                                && !ViewDataBinding.class.isAssignableFrom(view.getType())) {
                            continue;
                        }
                        Object value = view.get(binding);
                        // A nested binding is checked through its root view, which must sit inside
                        // the outer tree.
                        if (value instanceof ViewDataBinding) {
                            value = ((ViewDataBinding) value).getRoot();
                        }
                        // A field left null also fails here, because isIn starts from null and
                        // never reaches the root.
                        if (!isIn(value, binding.getRoot())) {
                            throw new AssertionError(view.getName() + " is not a view of the layout: " + value);
                        }
                    }
                    count++;
                } else {
                    // attached, so a layout with a merge root has the parent it needs
                    inflater.inflate(id, new FrameLayout(parent.getContext()), true);
                }
            } catch (Throwable e) {
                // InflateException wraps the exception thrown while building a view, so the walk
                // goes to the innermost cause; it stops at a self-referencing cause so the loop
                // always ends.
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                // For example, a mapped layout reads "name (bound): <exception> <- <root cause>",
                // and the arrow part is left out when there is no deeper cause.
                failures.add(name + (bound ? " (bound): " : ": ") + e + (cause != e ? " <- " + cause : ""));
            }
        }
        // The joined failures serve as the assertion message, so all broken layouts are listed
        // together.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // When no file failed, this proves every mapper entry matched a file in the folder; an
        // entry with no file would leave count short.
        assertEquals(mapped.size(), count);
    }

    /**
     * Climbs from value through its parents until it meets root. A parent that is not a View, such
     * as the window's view root, ends the climb with false.
     */
    private static boolean isIn(Object value, View root) {
        for (View view = (View) value; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == root) {
                return true;
            }
        }
        return false;
    }
}
