/*
 * Empty abstract base that gives invalidation callbacks the SqlCloseable type.
 */
package app.invalidation;

import app.db.SqlCloseable;

public abstract class BaseInvalidationCallback implements SqlCloseable {
}
