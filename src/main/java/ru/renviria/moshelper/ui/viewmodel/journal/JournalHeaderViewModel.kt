/*
 * Journal section title with review, fined and cancelled counters, all hidden by default.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

class JournalHeaderViewModel(val title: String) : IJournalViewModel {
  var reviewNumber: Int = 0
  var finedNumber: Int = 0
  var cancelledNumber: Int = 0
  var countersIsVisible = false
}
