/*
 * Orders brand rows by ordering read as an integer, nulls first; every element must be
 * GetAllBrandsTable.
 */
package com.pridelor.vcon.ui.home

import com.pridelor.api.data.vcon.allbrands.GetAllBrandsTable

class AllBrandsOrderingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as GetAllBrandsTable).ordering?.toInt(), (o2 as GetAllBrandsTable).ordering?.toInt())
    }
}
