/*
 * Lets the user narrow a product list by price, BV and RSP ranges and a promo switch, then returns
 * the choice as one text string. The list arrives as a Parceler-wrapped extra and is posted into
 * the view model. Its observer finds each metric's maximum, sizes the three two-thumb sliders, and
 * then either opens them fully or restores an earlier configuration. Slider moves post min and max
 * values to the view model, whose observers refresh the labels and rebuild the configuration
 * string. The OK menu action returns that string.
 */
package com.pridelor.vcon.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import kotlinx.android.synthetic.main.activity_product_filter.*
import org.parceler.Parcels
import kotlin.math.ceil

class ActivityFilter : BaseActivity() {

    /**
     * Holds the products, the min and max LiveData for each metric, and the configuration string;
     * it is assigned before setupObservers, which reads it.
     */
    private lateinit var viewModel: ViewModelFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_filter)
        (application as App).firebaseTrackScreen(this, "ActivityFilter")
        kodeinTrigger.trigger()
        viewModel = ViewModelProvider(this).get(ViewModelFilter::class.java)
        // Observers are registered before the list is posted so that productsObserver receives the
        // list, and after setContentView so the synthetic views exist.
        setupObservers()
        viewModel.products.postValue(
            Parcels.unwrap<List<GetProductsByCategoryTable1>>(intent.getParcelableExtra(
                ORIGINAL_LIST
            )
            )
        )
        setupToolbar()

    }

    /**
     * Maxima start from the view model's current values, so a repeat delivery can only raise them;
     * an empty list leaves them at their earlier value or 0.0.
     */
    private val productsObserver = Observer<List<GetProductsByCategoryTable1>> {
        var maxPrice = viewModel.maxPrice.value ?: 0.0
        var maxBv = viewModel.maxBv.value ?: 0.0
        var maxRsp = viewModel.maxRsp.value ?: 0.0
        it.forEachIndexed { index, item ->
            if (maxPrice < (item.fullPrice?.replace(",", "")?.toDouble() ?: 0.0)) {
                maxPrice = item.fullPrice?.replace(",", "")?.toDouble() ?: 0.0
            }
            if (maxBv < (item.bv?.toDouble() ?: 0.0)) {
                maxBv = item.bv?.toDouble() ?: 0.0
            }
            if (maxRsp < (item.dsp?.toDouble() ?: 0.0)) {
                maxRsp = item.dsp?.toDouble() ?: 0.0
            }
        }
        viewModel.maxPrice.postValue(maxPrice)
        viewModel.maxBv.postValue(maxBv)
        viewModel.maxRsp.postValue(maxRsp)
        // Lower bounds always restart at 0.0, not at the smallest value in the list.
        viewModel.minPrice.postValue(0.0)
        viewModel.minBv.postValue(0.0)
        viewModel.minRsp.postValue(0.0)

        // Rounded up, so a top price of 249.99 gives a slider max of 250 and that item stays
        // inside the full range.
        val maxPriceInt = ceil(maxPrice).toInt()
        val maxBvInt = ceil(maxBv).toInt()
        val maxRspInt = ceil(maxRsp).toInt()

        // Kept so that resetSliders can reopen each slider to the range of the last delivered
        // list.
        defMaxPrice = maxPriceInt
        defMaxBv = maxBvInt
        defMaxRsp = maxRspInt

        priceSlider.setMax(maxPriceInt)
        bvSlider.setMax(maxBvInt)
        rspSlider.setMax(maxRspInt)

        // The extra defaults to true, so a caller that omits it gets fully opened sliders.
        if (intent.getBooleanExtra(NEW_LIST, true)) {
            bvSlider.getThumb(1).value = maxBvInt
            priceSlider.getThumb(1).value = maxPriceInt
            rspSlider.getThumb(1).value = maxRspInt
        } else {
            // Expects the newFilterConfig format, for example "0.0-250.0:0.0-40.0:0.0-300.0:true",
            // which gives price thumbs 0 and 250 and checks promo; the safe calls only cover a
            // null string, so a string with too few parts throws on get.
            val previousConfig = intent.getStringExtra(PREVIOUS_CONFIG)
            val previousConfigParts = previousConfig?.split(":")
            val previousConfigPrice = previousConfigParts?.get(0)?.split("-")
            val previousConfigBvSplit = previousConfigParts?.get(1)?.split("-")
            val previousConfigRspSplit = previousConfigParts?.get(2)?.split("-")
            val previousConfigBooleanPromo = previousConfigParts?.get(3)?.toBoolean()
            val previousMaxPrice = previousConfigPrice?.get(1)?.toDouble()
            val previousMaxBv = previousConfigBvSplit?.get(1)?.toDouble()
            val previousMaxRsp = previousConfigRspSplit?.get(1)?.toDouble()
            val previousMinPrice = previousConfigPrice?.get(0)?.toDouble()
            val previousMinBv = previousConfigBvSplit?.get(0)?.toDouble()
            val previousMinRsp = previousConfigRspSplit?.get(0)?.toDouble()

            // toInt truncates, so a stored 249.9 puts the thumb at 249.
            previousMaxPrice?.let {
                priceSlider.getThumb(1).value = it.toInt()
            }
            previousMaxBv?.let {
                bvSlider.getThumb(1).value = it.toInt()
            }
            previousMaxRsp?.let {
                rspSlider.getThumb(1).value = it.toInt()
            }
            previousMinPrice?.let {
                priceSlider.getThumb(0).value = it.toInt()
            }
            previousMinBv?.let {
                bvSlider.getThumb(0).value = it.toInt()
            }
            previousMinRsp?.let {
                rspSlider.getThumb(0).value = it.toInt()
            }
            // Setting the switch fires its change listener, which posts a fresh configuration
            // string.
            previousConfigBooleanPromo?.let {
                promoSwitch.isChecked = it
            }

        }
    }

    private fun setupObservers() {
        viewModel.products.observe(this, productsObserver)
        viewModel.maxBv.observe(this, maxBvObserver)
        viewModel.minBv.observe(this, minBvObserver)
        viewModel.maxPrice.observe(this, maxPriceObserver)
        viewModel.minPrice.observe(this, minPriceObserver)
        viewModel.maxRsp.observe(this, maxRspObserver)
        viewModel.minRsp.observe(this, minRspObserver)

        promoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.filterConfigurationString.postValue(newFilterConfig())

        }

        // Thumb 0 is the lower bound and thumb 1 the upper; the integer value becomes a Double, so
        // the labels show forms such as "250.0".
        priceSlider.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            when (thumbIndex) {
                0 -> viewModel.minPrice.postValue(value.toDouble())
                1 -> viewModel.maxPrice.postValue(value.toDouble())
            }
        }
        bvSlider.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            when (thumbIndex) {
                0 -> viewModel.minBv.postValue(value.toDouble())
                1 -> viewModel.maxBv.postValue(value.toDouble())
            }
        }
        rspSlider.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            when (thumbIndex) {
                0 -> viewModel.minRsp.postValue(value.toDouble())
                1 -> viewModel.maxRsp.postValue(value.toDouble())
            }
        }

    }

    /**
     * The label is written before newFilterConfig runs because the configuration is read back from
     * these text views; the range label takes its other end from the current max text.
     */
    private val minPriceObserver = Observer<Double> {
        textPriceMin.text = it.toString()
        subLabelPrice.text = it.toString() + " - " + textPriceMax.text
        viewModel.filterConfigurationString.postValue(newFilterConfig())
    }

    /**
     * Mirrors minPriceObserver for the upper bound; each of the six observers follows this same
     * pattern for its metric and bound.
     */
    private val maxPriceObserver = Observer<Double> {
        textPriceMax.text = it.toString()
        subLabelPrice.text = textPriceMin.text.toString() + " - " + it.toString()
        viewModel.filterConfigurationString.postValue(newFilterConfig())
    }

    private val minBvObserver = Observer<Double> {
        textBvMin.text = it.toString()
        subLabelBv.text = it.toString() + " - " + textBvMax.text
        viewModel.filterConfigurationString.postValue(newFilterConfig())
    }

    private val maxBvObserver = Observer<Double> {
        textBvMax.text = it.toString()
        subLabelBv.text = textBvMin.text.toString() + " - " + it.toString()
        viewModel.filterConfigurationString.postValue(newFilterConfig())
    }

    private val minRspObserver = Observer<Double> {
        textRspMin.text = it.toString()
        subLabelRsp.text = it.toString() + " - " + textRspMax.text
        viewModel.filterConfigurationString.postValue(newFilterConfig())
    }

    private val maxRspObserver = Observer<Double> {
        textRspMax.text = it.toString()
        subLabelRsp.text = textRspMin.text.toString() + " - " + it.toString()
        viewModel.filterConfigurationString.postValue(newFilterConfig())
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.filter)
        toolbar.setNavigationIcon(R.drawable.baseline_close_white_24)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        toolbar.inflateMenu(R.menu.menu_filter)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionOk -> {
                    val returnIntent = Intent()
                    // Falls back to an empty string if no configuration has been posted yet.
                    returnIntent.putExtra(CONFIG, viewModel.filterConfigurationString.value ?: "")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
                R.id.actionReset -> {
                    // Restores the stored maxima, zero minima and an unchecked promo switch
                    // without closing the screen.
                    resetSliders()
                }
            }

            true
        }

    }

    // Format: priceMin-priceMax:bvMin-bvMax:rspMin-rspMax:promo
    private fun newFilterConfig(): String {
        // Built from the displayed label texts, not from the view model, so it carries the
        // Double.toString forms shown on screen, and is split back apart in onCreate with ":" and
        // "-".
        return textPriceMin.text.toString() + "-" +
                textPriceMax.text.toString() + ":" +
                textBvMin.text.toString() + "-" +
                textBvMax.text.toString() + ":" +
                textRspMin.text.toString() + "-" +
                textRspMax.text.toString() + ":" +
                promoSwitch.isChecked.toString()
    }

    /**
     * These stay 0 until productsObserver has processed a list, so an earlier reset moves every
     * thumb to 0.
     */
    private var defMaxPrice: Int = 0
    private var defMaxBv: Int = 0
    private var defMaxRsp: Int = 0

    fun resetSliders() {
        priceSlider.getThumb(1).value = defMaxPrice
        bvSlider.getThumb(1).value = defMaxBv
        rspSlider.getThumb(1).value = defMaxRsp
        priceSlider.getThumb(0).value = 0
        bvSlider.getThumb(0).value = 0
        rspSlider.getThumb(0).value = 0
        promoSwitch.isChecked = false
    }


    companion object {
        val FILTER_REQUEST = 111
        /**
         * The wrapped product list is read from this key; PREVIOUS_CONFIG is read only when
         * NEW_LIST is false, and CONFIG keys the string returned with RESULT_OK.
         */
        val ORIGINAL_LIST = "ORIGINAL_LIST"
        val PREVIOUS_CONFIG = "PREVIOUS_CONFIG"

        val CONFIG = "CONFIG"
        val NEW_LIST = "NEW_LIST"
    }
}
