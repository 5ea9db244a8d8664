/*
 * An empty package-private class that declares no fields, methods or behavior.
 */
package com.lorvilia.mobikul.odoo.custom;

class Placeholder {
}
