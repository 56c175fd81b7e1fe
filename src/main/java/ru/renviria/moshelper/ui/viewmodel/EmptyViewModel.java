/*
 * Declares an empty class with no fields, methods or constructor.
 */
package ru.renviria.moshelper.ui.viewmodel;

@SuppressWarnings({
		"EmptyClass",
		"RedundantSuppression"
})
public class EmptyViewModel {
}
