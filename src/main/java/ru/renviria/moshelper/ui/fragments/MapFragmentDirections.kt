/*
 * Builds the navigation requests that lead away from the map screen. Each companion factory wraps
 * its values in a private NavDirections object. That object's getActionId names the navigation
 * action, and its getArguments packs the values into a Bundle under fixed string keys. Callers see
 * only the NavDirections interface, so the key strings must match what the destination reads; for
 * example, MapGeochatCreateFragmentArgs.fromBundle expects "type", "category" and "revealPos".
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.Arrays
import ru.renviria.moshelper.R

/**
 * The private constructor stops instantiation, so the companion factories are the only way to get
 * these directions.
 */
class MapFragmentDirections private constructor() {
  private data class ActionMapFragmentToFriendProfileFragment(
    val id: Int,
    val mutuality: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mapFragment_to_friendProfileFragment

    override fun getArguments(): Bundle {
      // A new Bundle is built on every call; for example, id 5 and mutuality 2 give {"id": 5,
      // "mutuality": 2}.
      val result = Bundle()
      result.putInt("id", this.id)
      result.putInt("mutuality", this.mutuality)
      return result
    }
  }

  private data class ActionMapFragmentToMapProblemTypeFragment(
    val revealX: Int,
    val revealY: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mapFragment_to_mapProblemTypeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The reveal point is stored as two separate int keys here, while the create-geochat action
      // carries its reveal position as one int array.
      result.putInt("revealX", this.revealX)
      result.putInt("revealY", this.revealY)
      return result
    }
  }

  private data class ActionMapFragmentToGeochatFragment(
    val geochatId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mapFragment_to_geochatFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key is spelled "geochat_id" rather than the property name, so the receiving side must
      // read that exact spelling.
      result.putLong("geochat_id", this.geochatId)
      return result
    }
  }

  private data class ActionMapFragmentToHelpFragment(
    val title: String,
    val page: String,
    val section: String = "help"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mapFragment_to_helpFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("page", this.page)
      result.putString("section", this.section)
      return result
    }
  }

  private data class OpenGeochatCreateFragment(
    val type: Int,
    val category: Int,
    val revealPos: IntArray?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openGeochatCreateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      result.putInt("category", this.category)
      // A null revealPos is still written under its key, so fromBundle finds the key present and
      // yields null instead of throwing.
      result.putIntArray("revealPos", this.revealPos)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenGeochatCreateFragment) return false
      // Equality needs matching type and category plus the revealPos check below.
      if (this.type != other.type) return false
      if (this.category != other.category) return false
      // Arrays are compared by reference
      if (this.revealPos != other.revealPos) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.type
      result = 31 * result + this.category
      // Arrays.hashCode hashes the array contents and gives 0 for null; for example, type 1,
      // category 2 and a null revealPos give 31 * 33 + 0 = 1023.
      result = 31 * result + Arrays.hashCode(this.revealPos)
      return result
    }

    override fun toString(): String {
      // Arrays.toString prints the array contents, such as "[10, 20]", or "null" when there is no
      // array.
      return "OpenGeochatCreateFragment(type=${this.type}, category=${this.category}, revealPos=${Arrays.toString(this.revealPos)})"
    }
  }

  companion object {
    fun actionMapFragmentToFriendProfileFragment(id: Int, mutuality: Int): NavDirections =
        ActionMapFragmentToFriendProfileFragment(id, mutuality)

    fun actionMapFragmentToMapProblemTypeFragment(revealX: Int, revealY: Int): NavDirections =
        ActionMapFragmentToMapProblemTypeFragment(revealX, revealY)

    fun actionMapFragmentToGeochatFragment(geochatId: Long): NavDirections =
        ActionMapFragmentToGeochatFragment(geochatId)

    fun actionMapFragmentToHelpFragment(
      title: String,
      page: String,
      section: String = "help"
    ): NavDirections = ActionMapFragmentToHelpFragment(title, page, section)

    fun openGeochatCreateFragment(
      type: Int,
      category: Int,
      revealPos: IntArray?
    ): NavDirections = OpenGeochatCreateFragment(type, category, revealPos)
  }
}
