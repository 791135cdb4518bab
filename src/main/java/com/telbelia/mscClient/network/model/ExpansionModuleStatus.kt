/*
 * States a hardware expansion slot can be in. Each variant gives two Android string resource ids,
 * a display name and a settings title, plus whether the state counts as an error. Fixed states are
 * singleton objects, while the RS-485 and counter modules are data classes that carry values.
 * Because the class is sealed, a `when` over it can be exhaustive. Exactly three variants report
 * an error: StrangeSlotError, DuplicateSlotError and NotWorkingError.
 */
package com.telbelia.mscClient.network.model

import com.google.gson.annotations.SerializedName
import com.SES.MCSClient.R
import com.telbelia.mscClient.fragments.moduleControl.models.Counter

sealed class ExpansionModuleStatus {
    /**
     * This is a resource id rather than text, so it must be resolved with getString; the same
     * holds for titleForSettings.
     */
    abstract val name:Int
    abstract val titleForSettings:Int
    abstract val isError:Boolean
    /**
     * Not counted as an error, even though its settings title points to an error string.
     */
    object EmptySlot: ExpansionModuleStatus() {
        override val name:Int get() = R.string.empty_slot
        override val titleForSettings:Int get() = R.string.error_empty_slot
        override val isError: Boolean
            get() = false
    }
    /**
     * This and the next two objects are the only variants whose isError is true.
     */
    object StrangeSlotError: ExpansionModuleStatus() {
        override val name:Int get() = R.string.strange_slot
        override val titleForSettings:Int get() = R.string.error_strange_slot
        override val isError: Boolean
            get() = true
    }
    object DuplicateSlotError: ExpansionModuleStatus() {
        override val name:Int get() = R.string.duplicate_slot
        override val titleForSettings:Int get() = R.string.error_duplicate_slot
        override val isError: Boolean
            get() = true
    }
    object NotWorkingError: ExpansionModuleStatus() {
        override val name:Int get() = R.string.not_working_slot
        override val titleForSettings:Int get() = R.string.error_not_working_slot
        override val isError: Boolean
            get() = true
    }
    /**
     * A fitted module rather than a fault, so isError is false, as for EthernetModule below.
     */
    object RadioModule: ExpansionModuleStatus() {
        override val name:Int get() = R.string.radiomodule
        override val titleForSettings:Int get() = R.string.setting_radio_sensors
        override val isError: Boolean
            get() = false
    }
    object EthernetModule: ExpansionModuleStatus() {
        override val name:Int get() = R.string.ethernet_module
        override val titleForSettings:Int get() = R.string.setting_ethernet_module
        override val isError: Boolean
            get() = false
    }
    /**
     * Gson maps these mutable fields to the JSON keys "speed" and "address". Both fields are part
     * of equals and hashCode, so changing one alters equality and hashing after the object has
     * been placed in a set or used as a map key.
     */
    data class ModuleRs485(@SerializedName("speed") var speed:Int,
                           @SerializedName("address") var address:Int): ExpansionModuleStatus() {
        override val name:Int get() = R.string.rs_485_module
        override val titleForSettings:Int get() = R.string.setting_rs_485_module
        override val isError: Boolean
            get() = false
    }
    /**
     * Two instances are equal when their counter lists are equal element by element, in the same
     * order.
     */
    data class ModuleCounters(val counters: List<Counter>) : ExpansionModuleStatus() {
        override val name:Int get() = R.string.counter_module
        override val titleForSettings:Int get() = R.string.setting_counter_module
        override val isError: Boolean
            get() = false
    }
}
