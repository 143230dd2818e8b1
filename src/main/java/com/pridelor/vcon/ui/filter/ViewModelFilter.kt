/*
 * Holds the filter screen's state as separate LiveData fields, all of which start with no value.
 * The class never writes to them itself, so observers see only what callers post to one shared
 * instance.
 */
package com.pridelor.vcon.ui.filter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.base.BaseViewModel

import java.util.TreeSet

class ViewModelFilter(application: Application) : BaseViewModel(application) {
    init {
        kodeinTrigger.trigger()
    }

    /**
     * TreeSet keeps brand names sorted in natural String order and drops duplicates.
     */
    var brands: MutableLiveData<TreeSet<String>> = MutableLiveData()
    var products: MutableLiveData<List<GetProductsByCategoryTable1>> = MutableLiveData()

    /**
     * Each min/max pair is two independent LiveData values, and nothing here keeps min at or below
     * max.
     */
    var minPrice: MutableLiveData<Double> = MutableLiveData()
    var maxPrice: MutableLiveData<Double> = MutableLiveData()

    var minBv: MutableLiveData<Double> = MutableLiveData()
    var maxBv: MutableLiveData<Double> = MutableLiveData()

    var minRsp: MutableLiveData<Double> = MutableLiveData()
    var maxRsp: MutableLiveData<Double> = MutableLiveData()

    var onPromo: MutableLiveData<Boolean> = MutableLiveData()

    var filterConfigurationString: MutableLiveData<String> = MutableLiveData()
}
