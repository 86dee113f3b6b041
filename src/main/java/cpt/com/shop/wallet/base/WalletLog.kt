/*
 * Mutable record with defaults on every field: empty text, zero numbers, or null for three
 * optional strings.
 */
package cpt.com.shop.wallet.base

 class WalletLog {
    var state = ""
    var createTime = ""
    var icon: String=""
    var title=""
    var delFlag = 0
    var discount = 0
    var money = 0.0
    var orderId: String? = null
    var payFlag = 0
    var payTime: String? = null
    var serviceMoney = 0.0
    var type = 0
    var updateTime: String? = null
    var userMoney = 0.0
}
