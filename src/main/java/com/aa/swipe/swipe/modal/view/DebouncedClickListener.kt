package com.aa.swipe.swipe.modal.view

/**
 * Reports each page of the educational modal once: [onClick] with a page index passes the
 * page's event name ("EDUCATIONAL_MODAL_PAGE_<n>_VIEWED", n from 1) to [action] the first time
 * that page shows; paging back does not report it again until [reset].
 */
class DebouncedClickListener(private val action: (String) -> Unit) {
    private val reported = mutableSetOf<Int>()

    fun onClick(page: Int) {
        if (reported.add(page)) action("EDUCATIONAL_MODAL_PAGE_${page + 1}_VIEWED")
    }

    fun reset() {
        reported.clear()
    }
}
