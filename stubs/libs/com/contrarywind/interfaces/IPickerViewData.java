/*
 * Stand-in for the Android-PickerView library (not served): an option that gives the picker the text it shows.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
