/*
 * A FileProvider subclass with no members of its own; all behavior is inherited.
 */
package org.belvavan.urlextractor;

import androidx.core.content.FileProvider;

public class EmptyFileProvider extends FileProvider {}
