/*
 * Holds one e-card's number, PIN, balance and the amount it is applied against, and works out how
 * that balance splits against the amount.
 */
package com.pridelor.vcon.ui.paymentoptions

class DataECard(var eCardNumber: String, var pin: String) {
    var balance = 0.0
    var payable = 0.0

    val remainingBalance: Double
        get() {
            var remaining = payable - balance
            remaining = if (remaining > 0) 0.0 else remaining.times(-1)
            return remaining
        }

    val remainingPayable: Double
        get() {
            var remaining = payable - balance
            if (!(remaining > 0)) {
                remaining = 0.0
            }
            return remaining
        }

    /**
     * With payable 100 and balance 30 this is 30. With balance 150 it is 100, and remainingBalance
     * is 50.
     */
    val amountPaid : Double
        get() {
            return if (remainingPayable >= 0) {
                payable - remainingPayable
            } else {
                balance + (payable - balance)
            }
        }

}
