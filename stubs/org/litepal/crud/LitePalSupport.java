/* Stand-in for LitePal's base of persisted models; LitePal is not served and nothing calls its members. */
package org.litepal.crud;

public class LitePalSupport {
}
