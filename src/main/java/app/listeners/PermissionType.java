/*
 * Names two permission categories: storage and location.
 */
package app.listeners;

public enum PermissionType {
    Storage,
    Location
}
