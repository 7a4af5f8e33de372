/*
 * Mutable selection state for list items: whether selected and whether selectable.
 */
package com.ixvitia.conductor.models

interface ItemSelectable {
    var isSelected: Boolean
    var canSelect: Boolean
}
