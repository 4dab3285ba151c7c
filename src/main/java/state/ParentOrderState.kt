package state

/**
 * State of a parent (multi-order) delivery, as BaseParentOrder.resolveState() finds it from the
 * courier statuses of its orders; the states are in package model.
 */
abstract class ParentOrderState
