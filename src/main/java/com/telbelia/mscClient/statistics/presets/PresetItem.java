/*
 * Holds one preset row for data binding, with getters that turn its state into text, colours and
 * visibility. Only presets whose type count is 4 have editable dates. For those, side says which
 * end the calendar edits, and updateSideDate applies a calendar pick to that end while keeping
 * fromDate no later than toDate. Other presets carry only a label, a type and a selected flag.
 */
package com.telbelia.mscClient.statistics.presets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.types.Count;

import org.joda.time.DateTime;

public class PresetItem
{

    private Context context;

    // Identifier for key identification

    public static String fromDateTag = "FromDateEditTag";
    public static String toDateTag = "ToDateEditTag";
    public static String saveButtonTag = "SaveBtnTag";

    static String dateFormat = "dd/MM/yyyy";

    String label;

    Count presetType;

    DateTime fromDate;
    DateTime toDate;

    View.OnClickListener clickListener;

    boolean selected;

    /**
     * Says which end of the range the calendar edits; it stays None until setSide is called.
     */
    Side side = Side.None;

    public enum Side
    {
        Left,
        Right,
        None
    }

    public PresetItem(Context context)
    {
        this.context = context;
    }

    public DateTime getSideDate()
    {

        // Left yields fromDate, while Right and None both yield toDate.
        if(side == Side.Left)
        {
            return fromDate;
        }

        return toDate;
    }

    public int getEditVisibility()
    {

        // The edit area is shown only for the selected type-4 preset.
        if(presetType.getCount() == 4 && selected)
        {
            return View.VISIBLE;
        }

        return View.GONE;
    }

    public int getSideVisibility()
    {

        // The side area also needs setSide to have been called with Left or Right.
        if(presetType.getCount() == 4 && selected && side != Side.None)
        {
            return View.VISIBLE;
        }

        return View.GONE;
    }

    public DateTime getFromDate()
    {

        return fromDate;
    }

    public String getFromDateText()
    {

        return fromDate.toString(dateFormat);
    }

    public int getFromTextColor()
    {

        // The end being edited uses the accent colour; otherwise the icon colour is used, or black
        // when there is no context.
        if(side == Side.Left)
        {
            return ThemeHelper.getAccentColor();
        }
        else if(context != null)
        {
            return ThemeHelper.getIconColor(context);
        }

        return Color.BLACK;
    }

    public String getLabel()
    {

        return label;
    }

    public View.OnClickListener getClickListener()
    {

        return clickListener;
    }

    public Count getPresetType()
    {

        return presetType;
    }

    public int getToTextColor()
    {

        if(side == Side.Right)
        {
            return ThemeHelper.getAccentColor();
        }
        else if(context != null)
        {
            return ThemeHelper.getIconColor(context);
        }

        return Color.BLACK;
    }

    public DateTime getToDate()
    {

        return toDate;
    }

    public String getToDateText()
    {

        return toDate.toString(dateFormat);
    }

    public boolean isSelected()
    {

        return selected;
    }

    public void updateSideDate(DateTime date)
    {

        // Calendar picks are ignored for presets whose type count is not 4.
        if(presetType.getCount() != 4)
        {
            return;
        }

        if(side == Side.Left)
        {
            // If trying to set date after the toDate
            if(date.isAfter(toDate))
            {
                return;
            }
            setFromDate(date);
        }
        else
        {
            // If trying to set date before fromDate
            if(date.isBefore(fromDate))
            {
                return;
            }
            setToDate(date);
        }
    }

    public void setFromDate(DateTime date)
    {

        fromDate = date;
    }

    public void setLabel(String label)
    {

        this.label = label;
    }

    public void setClickListener(View.OnClickListener clickListener)
    {

        this.clickListener = clickListener;
    }

    public void setPresetType(Count presetType)
    {

        this.presetType = presetType;
    }

    public void setSelected(boolean selected)
    {

        this.selected = selected;
    }

    public void setSide(Side side)
    {

        this.side = side;
    }

    public void setToDate(DateTime date)
    {

        toDate = date;
    }
}
