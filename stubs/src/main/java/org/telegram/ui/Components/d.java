/*
 * Stand-in for a helper of the messaging client that AccountItemView makes; nothing is called on it.
 */
package org.telegram.ui.Components;

public class d {
}
