/*
 * Static view helpers. One wraps a Spinner's selections in an RxJava 1 Observable, one enables or
 * disables a whole view subtree, and one sets a ListView's height to the sum of its measured rows
 * plus dividers.
 */
package com.telbelia.mscClient.libraries;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import rx.Observable;
import rx.subjects.PublishSubject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewUtils
{
    // Replaces any OnItemSelectedListener already on the spinner. The PublishSubject emits only
    // selections made after a subscriber attaches. The cast to T is unchecked, so a wrong T
    // surfaces as a ClassCastException in the subscriber.
    @NonNull
    public static <T> Observable<T> observeSpinnerSelection(@NonNull final Spinner spinner)
    {
        final PublishSubject<T> subject = PublishSubject.create();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id)
            {
                final T selected = (T) parent.getItemAtPosition(position);

                subject.onNext(selected);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {}
        });

        return subject;
    }

    /**
     * Sets enable state for all view in parent
     *
     * @param container ViewGroup which children will be set enabled state
     * @param enabled   Boolean flag to set or unset the children's enabled state
     */
    public static void setEnabledRecursively(@NonNull final ViewGroup container, final boolean enabled)
    {
        // Depth-first over the children; the container's own enabled state is left unchanged.
        for (int idx = 0; idx < container.getChildCount(); idx++)
        {
            final View child = container.getChildAt(idx);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup)
            {
                setEnabledRecursively((ViewGroup) child, enabled);
            }
        }
    }

    /**
     * Calculate good height for owner listview to have all content fit into
     *
     * @param listView owner listview
     */
    public static void setListViewHeightToContent(@NonNull final ListView listView)
    {
        final ListAdapter adapter = listView.getAdapter();
        if (adapter == null)
        {
            return;
        }

        // The list's current width is passed as the size with an UNSPECIFIED mode; before layout
        // getWidth() is 0.
        final int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);

        int totalHeight = 0;
        View view = null;

        if (!adapter.isEmpty())
        {
            for (int i = 0; i < adapter.getCount(); i++)
            {
                // The previous row is passed back as convertView, so an adapter that recycles
                // reuses one view for every measurement.
                view = adapter.getView(i, view, listView);
                if (i == 0)
                {
                    // Only the first row is given explicit parameters; later rows keep them only
                    // when the adapter hands back the same view.
                    view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }
        }

        final ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 40px with a 2px divider give 120 + 2*2 = 124.
        // An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
