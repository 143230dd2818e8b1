/*
 * Shows the shopping cart screen: the layout hosts one shopping-cart fragment, and the toolbar
 * offers a trash action that empties the cart through the activity-scoped view model once the user
 * confirms. The view model's timedOut live data is watched for the activity's lifetime through a
 * TimedOutObserver.
 */
package com.pridelor.vcon.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.pridelor.api.VconApi
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.shoppingcart.FragmentShoppingCart
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart
import org.kodein.di.generic.instance

class ActivityShoppingCart:BaseActivity() {

    val api: VconApi by instance()
    private lateinit var viewModel: ViewModelShoppingCart

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_cart)
        (application as App).firebaseTrackScreen(this,"ActivityShoppingCart")
        setupToolbar()
        // The fragment is added only on a first launch, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(net.qnet.vcon.R.id.fragmentContainer, FragmentShoppingCart.newInstance(), "ShoppingCartFragment").commit()
        // Scoped to this activity, so any fragment asking this activity's ViewModelProvider for
        // the same class gets the same instance.
        viewModel = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)
        viewModel.timedOut.observe(this, TimedOutObserver(this))
    }

    private fun setupToolbar()
    {
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.shopping_cart)
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_shopping_cart)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.baseline_arrow_back_white_24)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item->
            when(item.itemId){
                // Nothing is removed until the user taps OK, and Cancel only dismisses the dialog.
                R.id.icTrash ->{
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.empty))
                    builder.setMessage(getString(R.string.confirm_empty))
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                        viewModel.removeAllProductsFromCart()
                    }
                    builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                    builder.create().show()
                }
            }
            // Returning false reports the click as not consumed, for every item including the
            // trash one.
            false
        }
    }
}
