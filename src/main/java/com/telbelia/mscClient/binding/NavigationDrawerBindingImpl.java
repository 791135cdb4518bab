/*
 * Binds the navigation drawer table. Its rows cover adding a home place, profile settings, login,
 * help, FAQ, about, support contacts and update, split into logged-in, logged-out and common
 * footer sections. All 25 views are mapped once and handed to the superclass; with no data
 * variables, the binding pass only resets the dirty state.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class NavigationDrawerBindingImpl extends TableSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each drawer view id to its slot; slots 1 to 24 are all id-mapped, and slot 0 is the
     * root TableLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers here decide only slot positions; changing one must be matched by the cast at
        // that slot in the constructor, or a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_footer_content_logged_in, 1);
        sViewsWithIds.put(R.id.nav_item_add_homeplace, 2);
        sViewsWithIds.put(R.id.text_view_nav_add_homeplace, 3);
        sViewsWithIds.put(R.id.nav_item_profile_settings, 4);
        sViewsWithIds.put(R.id.image_view_nav_item_location_profile_settings, 5);
        sViewsWithIds.put(R.id.nav_footer_content_logged_out, 6);
        sViewsWithIds.put(R.id.nav_item_login, 7);
        sViewsWithIds.put(R.id.image_view_nav_item_location_login, 8);
        sViewsWithIds.put(R.id.nav_footer_content_common, 9);
        sViewsWithIds.put(R.id.nav_item_help, 10);
        sViewsWithIds.put(R.id.image_view_nav_item_location_help, 11);
        sViewsWithIds.put(R.id.nav_item_faq, 12);
        sViewsWithIds.put(R.id.image_view_nav_item_location_faq, 13);
        sViewsWithIds.put(R.id.nav_item_about, 14);
        sViewsWithIds.put(R.id.image_view_nav_item_location_about, 15);
        sViewsWithIds.put(R.id.nav_item_support_title, 16);
        sViewsWithIds.put(R.id.image_view_nav_item_location_support, 17);
        sViewsWithIds.put(R.id.support_text, 18);
        sViewsWithIds.put(R.id.whats_app_image, 19);
        sViewsWithIds.put(R.id.nav_item_support_whatsapp, 20);
        sViewsWithIds.put(R.id.mail_image, 21);
        sViewsWithIds.put(R.id.nav_item_support_email, 22);
        sViewsWithIds.put(R.id.nav_item_update, 23);
        sViewsWithIds.put(R.id.image_view_nav_item_location_update, 24);
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root at 0 plus the ids at 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the about
        // icon from slot 15 comes first and the root from slot 0 is ninth. Each cast must match
        // the view type at its slot, such as TableRow for the row items and ImageView for the
        // icons.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TableLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears the layout tag on rootLayout, so getTag returns null afterwards.
        this.rootLayout.setTag(null);

        // Records this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone means a full rebind; no variables have bits of their own.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; every view here is static in the layout.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
