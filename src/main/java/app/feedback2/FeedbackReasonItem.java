/*
 * Holds one feedback reason as a string resource id plus a mutable selected flag, with equality
 * and hashing over both fields.
 */
package app.feedback2;

import java.io.Serializable;

public final class FeedbackReasonItem implements Serializable {
  public final int strResId;
  /**
   * Mutable and part of equals and hashCode, so toggling it changes both; an item held in a
   * hash-based set or map would no longer be found.
   */
  public boolean selected;

  public FeedbackReasonItem(int strResId) {
    super();
    this.strResId = strResId;
    this.selected = false;
  }

  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FeedbackReasonItem && this.strResId == ((FeedbackReasonItem) o).strResId) {

        if (this.selected == ((FeedbackReasonItem) o).selected) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  public final int hashCode() {
    boolean selected = this.selected;
    // For example, strResId 5 with selected true gives 5 * 31 + 1 = 156.
    return Integer.hashCode(this.strResId) * 31 + (selected ? 1 : 0);
  }

  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("FeedbackReasonItem(strResId=");
    sb.append(this.strResId);
    sb.append(", selected=");
    sb.append(this.selected);
    sb.append(")");
    return sb.toString();
  }
}
