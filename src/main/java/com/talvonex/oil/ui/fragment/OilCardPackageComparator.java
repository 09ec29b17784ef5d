/*
 * Orders OilCardPackageBean items by ascending deadline, using the difference of the two
 * deadlines.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.OilCardPackageBean;

import java.util.Comparator;

class OilCardPackageComparator implements Comparator {
   final OilPackageFragment fragment;

  OilCardPackageComparator(OilPackageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    // The casts throw ClassCastException if the sorted list holds anything other than
    // OilCardPackageBean.
    OilCardPackageBean a = (OilCardPackageBean) lhs;
    OilCardPackageBean b = (OilCardPackageBean) rhs;
    return compareByDeadline(a, b);
  }

  // equal deadlines compare as equal, so the sort keeps their order
  public int compareByDeadline(OilCardPackageBean a, OilCardPackageBean b) {
    // The sign gives the order: deadlines 3 and 12 give -9, so the 3 sorts first.
    int resut = a.getDeadline() - b.getDeadline();
    return resut;
  }
}
