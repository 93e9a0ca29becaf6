package org.belvavan.urlextractor;

/**
 * Marker type taken by the ExtractUrlsTask constructor.
 */
class ConstructorMarker
{
}
