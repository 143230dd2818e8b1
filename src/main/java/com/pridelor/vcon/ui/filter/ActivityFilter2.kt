package com.pridelor.vcon.ui.filter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.shopnow.FragmentGridviewShopNow
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import io.apptik.widget.MultiSlider
import kotlinx.android.synthetic.main.activity_filter.*
import kotlinx.android.synthetic.main.layout_toolbar_filter.*
import java.util.Locale
import java.util.TreeSet
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Filter screen of the category grid. It is opened with the loaded range (RANGE_*) and the
 * current choices (DEF_*), and answers FragmentGridviewShopNow.RESULT_CODE with the brand and the
 * chosen PRICE/BV/RSP bounds, every extra always present. A thumb left at an end of its slider
 * answers the range bound itself, so an untouched slider gives back exactly the loaded range.
 */
class ActivityFilter2 : BaseActivity() {

    private lateinit var viewModel: ViewModelFilter
    private lateinit var shopViewModel: ViewModelShopNow

    // The loaded range of each value, read from the RANGE_* extras; a missing one counts as 0.0.
    private var rangeMinPrice = 0.0
    private var rangeMaxPrice = 0.0
    private var rangeMinBv = 0.0
    private var rangeMaxBv = 0.0
    private var rangeMinRsp = 0.0
    private var rangeMaxRsp = 0.0

    private var defBrand = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        (application as App).firebaseTrackScreen(this, "ActivityFilter2")
        kodeinTrigger.trigger()
        viewModel = ViewModelProvider(this).get(ViewModelFilter::class.java)
        shopViewModel = ViewModelProvider(this).get(ViewModelShopNow::class.java)

        // Ranges are read before the sliders are built, because setupSlider and the DEF_*
        // fallbacks both need them.
        rangeMinPrice = doubleExtra("RANGE_MIN_PRICE")
        rangeMaxPrice = doubleExtra("RANGE_MAX_PRICE")
        rangeMinBv = doubleExtra("RANGE_MIN_BV")
        rangeMaxBv = doubleExtra("RANGE_MAX_BV")
        rangeMinRsp = doubleExtra("RANGE_MIN_RSP")
        rangeMaxRsp = doubleExtra("RANGE_MAX_RSP")
        defBrand = intent.getStringExtra(FragmentGridviewShopNow.DEF_BRAND) ?: ""

        setupToolbar()
        // Each slider gets its ends and its listener before setThumbs places its thumbs.
        setupSlider(priceSlider, priceMin, priceMax, rangeMinPrice, rangeMaxPrice)
        setupSlider(bvSlider, bvMin, bvMax, rangeMinBv, rangeMaxBv)
        setupSlider(rspSlider, rspMin, rspMax, rangeMinRsp, rangeMaxRsp)
        // The defaults are the choices now in force; a default missing or out of range falls
        // back to the range bound.
        setThumbs(priceSlider, doubleExtra("DEF_MIN_PRICE", rangeMinPrice), doubleExtra("DEF_MAX_PRICE", rangeMaxPrice))
        setThumbs(bvSlider, doubleExtra("DEF_MIN_BV", rangeMinBv), doubleExtra("DEF_MAX_BV", rangeMaxBv))
        setThumbs(rspSlider, doubleExtra("DEF_MIN_RSP", rangeMinRsp), doubleExtra("DEF_MAX_RSP", rangeMaxRsp))
        showValues()

        // Unchecking every button is how all brands is chosen.
        labelAllBrands.setOnClickListener { brandsRadioGroup.clearCheck() }
        buttonDone.setOnClickListener { returnFilter() }

        viewModel.brands.observe(this, brandsObserver)
        // Products come through the shop view model, and productsObserver turns them into this
        // view model's brand set.
        shopViewModel.productsByCategory.observe(this, productsObserver)
        shopViewModel.timedOut.observe(this, TimedOutObserver(this))
        // The brands offered are those of the category's products.
        shopViewModel.getProductsByCategory(intent.getStringExtra("DEF_CATEGORY_ID"))
    }

    private fun setupToolbar() {
        toolbarTextFilter.text = getString(R.string.filter)
        toolbarBackIconFilter.setOnClickListener { onBackPressed() }
        textResetFilter.setOnClickListener { resetFilter() }
    }

    private val productsObserver = Observer<List<GetProductsByCategoryTable1>> { list ->
        val brands = TreeSet<String>()
        // A null list adds nothing, so an empty brand set is posted.
        list?.forEach { item ->
            val brand = item.brand
            if (!brand.isNullOrBlank()) brands.add(brand)
        }
        viewModel.brands.postValue(brands)
    }

    /**
     * One radio button per brand, the current brand checked; no check means all brands.
     */
    private val brandsObserver = Observer<TreeSet<String>> { brands ->
        brandsRadioGroup.removeAllViews()
        // The group is emptied just above, so a second delivery rebuilds the buttons rather than
        // appending to them.
        brands.forEach { brand ->
            val button = RadioButton(this)
            // RadioGroup checks and reports its choice by id, so every button needs a unique one.
            button.id = View.generateViewId()
            button.text = brand
            brandsRadioGroup.addView(button)
            // Matching ignores case. If two brands differ only in case, the later one stays
            // checked.
            if (brand.equals(defBrand, ignoreCase = true)) {
                brandsRadioGroup.check(button.id)
            }
        }
    }

    /**
     * The slider works in whole numbers, so its ends are the range rounded outwards; the labels
     * show the values the thumbs stand for.
     */
    private fun setupSlider(slider: MultiSlider, labelMin: TextView, labelMax: TextView, rangeMin: Double, rangeMax: Double) {
        // Example: a range of 12.5 to 99.2 gives slider ends 12 and 100.
        slider.setMin(floor(rangeMin).toInt())
        slider.setMax(ceil(rangeMax).toInt())
        slider.setOnThumbValueChangeListener { multiSlider, _, thumbIndex, _ ->
            when (thumbIndex) {
                0 -> labelMin.text = formatValue(thumbValue(multiSlider, 0, rangeMin, rangeMax))
                1 -> labelMax.text = formatValue(thumbValue(multiSlider, 1, rangeMin, rangeMax))
            }
        }
    }

    private fun setThumbs(slider: MultiSlider, min: Double, max: Double) {
        // The upper thumb goes first, so the lower one is never pushed against it.
        slider.getThumb(1).setValue(ceil(max).toInt())
        slider.getThumb(0).setValue(floor(min).toInt())
    }

    /**
     * Maps a thumb back to a value: at or past a rounded end it gives the exact bound, otherwise
     * the whole number. Example: with range 12.5–99.2, 12 gives 12.5, 100 gives 99.2, and 50 gives
     * 50.0.
     */
    private fun thumbValue(slider: MultiSlider, index: Int, rangeMin: Double, rangeMax: Double): Double {
        val value = slider.getThumb(index).value
        return when {
            value <= floor(rangeMin).toInt() -> rangeMin
            value >= ceil(rangeMax).toInt() -> rangeMax
            else -> value.toDouble()
        }
    }

    /**
     * Locale.US fixes the separators, so 1234.5 shows as 1,234.50 on every device.
     */
    private fun formatValue(value: Double): String = String.format(Locale.US, "%,.2f", value)

    private fun resetFilter() {
        // defBrand is cleared too, so a later brands delivery does not check the old brand again.
        defBrand = ""
        brandsRadioGroup.clearCheck()
        // With the thumbs at the range bounds, Done returns exactly the loaded range.
        setThumbs(priceSlider, rangeMinPrice, rangeMaxPrice)
        setThumbs(bvSlider, rangeMinBv, rangeMaxBv)
        setThumbs(rspSlider, rangeMinRsp, rangeMaxRsp)
        showValues()
    }

    /**
     * The value listener runs only when a thumb moves, so the labels are also set after the
     * thumbs are placed.
     */
    private fun showValues() {
        priceMin.text = formatValue(thumbValue(priceSlider, 0, rangeMinPrice, rangeMaxPrice))
        priceMax.text = formatValue(thumbValue(priceSlider, 1, rangeMinPrice, rangeMaxPrice))
        bvMin.text = formatValue(thumbValue(bvSlider, 0, rangeMinBv, rangeMaxBv))
        bvMax.text = formatValue(thumbValue(bvSlider, 1, rangeMinBv, rangeMaxBv))
        rspMin.text = formatValue(thumbValue(rspSlider, 0, rangeMinRsp, rangeMaxRsp))
        rspMax.text = formatValue(thumbValue(rspSlider, 1, rangeMinRsp, rangeMaxRsp))
    }

    private fun returnFilter() {
        // With nothing checked, the id is -1 and findViewById returns null, so BRAND_NAME is sent
        // as an empty string.
        val checked = brandsRadioGroup.findViewById<RadioButton>(brandsRadioGroup.checkedRadioButtonId)
        val data = Intent().also {
            it.putExtra(FragmentGridviewShopNow.BRAND_NAME, checked?.text?.toString() ?: "")
            // Bounds go back as Double.toString text, such as 12.5 or 100.0, not as the formatted
            // label with its thousands separators.
            it.putExtra(FragmentGridviewShopNow.PRICE_MIN, thumbValue(priceSlider, 0, rangeMinPrice, rangeMaxPrice).toString())
            it.putExtra(FragmentGridviewShopNow.PRICE_MAX, thumbValue(priceSlider, 1, rangeMinPrice, rangeMaxPrice).toString())
            it.putExtra(FragmentGridviewShopNow.BV_MIN, thumbValue(bvSlider, 0, rangeMinBv, rangeMaxBv).toString())
            it.putExtra(FragmentGridviewShopNow.BV_MAX, thumbValue(bvSlider, 1, rangeMinBv, rangeMaxBv).toString())
            it.putExtra(FragmentGridviewShopNow.RSP_MIN, thumbValue(rspSlider, 0, rangeMinRsp, rangeMaxRsp).toString())
            it.putExtra(FragmentGridviewShopNow.RSP_MAX, thumbValue(rspSlider, 1, rangeMinRsp, rangeMaxRsp).toString())
        }
        // Back leaves the result unset, so only Done answers with RESULT_CODE.
        setResult(FragmentGridviewShopNow.RESULT_CODE, data)
        finish()
    }

    /**
     * The caller sends numbers as text, sometimes with spaces around them (they are cut from the
     * filter tags) and "null" for a range not loaded yet.
     */
    private fun doubleExtra(key: String, default: Double = 0.0): Double {
        // Example: " 42.5 " gives 42.5, while "null", "" or a missing extra gives the default.
        return intent.getStringExtra(key)?.trim()?.toDoubleOrNull() ?: default
    }
}
