/*
 * Maps the selection ids of one profile attribute to drawable flag images, and inherits the
 * parent's code-point lookup unchanged.
 */
package app.flags

import com.aa.swipe.R

class CountryFlagMapper : UnicodeFlagMapper() {
    
    /**
     * Keys are selection ids and are not contiguous: 1524 and 1542 have no entry, so those lookups
     * return null.
     */
    val countryToFlagRootsMapping : HashMap<Int,Int> = hashMapOf(
        1522 to R.drawable.amsterdam,
        1523 to R.drawable.australia,
        1525 to R.drawable.brazil,
        1526 to R.drawable.canada,
        1527 to R.drawable.china,
        1528 to R.drawable.cyprus,
        1529 to R.drawable.czech_republic,
        1530 to R.drawable.denmark,
        1531 to R.drawable.egypt,
        1532 to R.drawable.england,
        1533 to R.drawable.europe,
        1534 to R.drawable.france,
        1535 to R.drawable.css_flags_spritegenerator0,
        1536 to R.drawable.css_flags_spritegenerator1,
        1537 to R.drawable.css_flags_spritegenerator2,
        1538 to R.drawable.css_flags_spritegenerator3,
        1539 to R.drawable.germany,
        1540 to R.drawable.gold,
        1541 to R.drawable.israel,
        1543 to R.drawable.italy,
        1544 to R.drawable.japan,
        1545 to R.drawable.korea,
        1546 to R.drawable.mexico,
        1547 to R.drawable.netherlands,
        1548 to R.drawable.new_zealand,
        1549 to R.drawable.north_korea,
        1550 to R.drawable.hungary,
        1551 to R.drawable.russia,
        1552 to R.drawable.spain
    )

    /**
     * Returns null when either id is null, when the attribute is any other id, or when the
     * selection has no entry. For example, (412, 1534) gives the france drawable and (412, 1524)
     * gives null.
     */
    override fun getFlagForSelection(attributeId: Int?, selectionId: Int?): Int? {
        // Only the country attribute (412) has flag images
        return if(attributeId != null && selectionId != null && attributeId == 412){
            countryToFlagRootsMapping[selectionId]
        } else {
            null
        }
    }


}
