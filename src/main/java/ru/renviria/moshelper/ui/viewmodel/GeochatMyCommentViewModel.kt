/*
 * Reuses all display and click logic of GeochatCommentViewModel under its own type.
 */
package ru.renviria.moshelper.ui.viewmodel

import ru.telralor.pakpm.data.models.GeochatObject

class GeochatMyCommentViewModel(comment: GeochatObject.Comment) : GeochatCommentViewModel(comment)
