package items

/**
 * One row of a list screen's items (the likes list's member state is one).
 */
abstract class ListItem
