/* Stand-in for LitePal's base of persisted models: LitePal is not served; no member is called. */
package org.litepal.crud;

public class LitePalSupport {
}
