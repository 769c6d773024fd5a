package app.profile;

/**
 * Marker constructor parameter
 */
public class ConstructorMarker {
}
