// Stand-in for the maker's permission helper library's result callback
// (com.briririx.harsoda.permission.helper).
package com.briririx.harsoda.permission.helper.callBack

abstract class PermissionResultListener {
    /** The permissions the user has granted (called only when there is at least one). */
    abstract fun onGrantedResult(fGrantedList: MutableSet<String>)
}
