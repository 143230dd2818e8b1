/*
 * Orders menu rows by mOrdering read as an integer, nulls first; every element must be
 * DashboardMenuTable.
 */
package com.pridelor.vcon.ui.home

import com.pridelor.api.data.vcon.dashboardmenu.DashboardMenuTable

class DashboardMenuOrderingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as DashboardMenuTable).mOrdering?.toInt(), (o2 as DashboardMenuTable).mOrdering?.toInt())
    }
}
