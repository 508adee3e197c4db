/*
 * Holds a story's classification data: seven nullable lists plus one nullable primary section. It
 * also carries that data across Android Parcels. Equality and hashing use all eight fields by
 * value, and a null field matches only another null. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in one fixed order: tags, topics, keywords, sections, primarySection,
 * categories, entities, namedEntities. That way every presence flag read back lines up with the
 * one written. Each element is encoded and decoded by its own type's writeToParcel and CREATOR.
 */
package com.bravevan.domain.model.ui.stories

import android.os.Parcel
import android.os.Parcelable

class Taxonomy(
    val tags: ArrayList<Tags>?,
    val topics: ArrayList<Topics>?,
    val keywords: ArrayList<Keywords>?,
    val sections: ArrayList<Sections>?,
    val primarySection: PrimarySection?,
    val categories: ArrayList<Category>?,
    val entities: ArrayList<Entity>?,
    val namedEntities: ArrayList<NamedEntities>?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Taxonomy) return false
        // List equality is by size and then pairwise in order, so [a, b] and [b, a] count as
        // different taxonomies.
        if (tags != other.tags) return false
        if (topics != other.topics) return false
        if (keywords != other.keywords) return false
        if (sections != other.sections) return false
        if (primarySection != other.primarySection) return false
        if (categories != other.categories) return false
        if (entities != other.entities) return false
        return namedEntities == other.namedEntities
    }

    override fun hashCode(): Int {
        // The same eight fields as equals are folded with multiplier 31, and a null field adds 0,
        // so equal taxonomies always hash alike.
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (topics?.hashCode() ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + (primarySection?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (entities?.hashCode() ?: 0)
        result = 31 * result + (namedEntities?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Taxonomy(tags=$tags, topics=$topics, keywords=$keywords, sections=$sections, primarySection=$primarySection, categories=$categories, entities=$entities, namedEntities=$namedEntities)"
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (0/1); lists follow with their size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list writes flag 1 and size 0, so it reads back as an empty list rather
                // than null.
                writeInt(tags.size)
                for (item in tags) item.writeToParcel(this, flags)
            }
            if (topics == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(topics.size)
                for (item in topics) item.writeToParcel(this, flags)
            }
            if (keywords == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(keywords.size)
                for (item in keywords) item.writeToParcel(this, flags)
            }
            if (sections == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sections.size)
                for (item in sections) item.writeToParcel(this, flags)
            }
            if (primarySection == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The single primary section gets a presence flag but no size, and the reader must
                // skip the size read for it too.
                primarySection.writeToParcel(this, flags)
            }
            if (categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categories.size)
                for (item in categories) item.writeToParcel(this, flags)
            }
            if (entities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(entities.size)
                for (item in entities) item.writeToParcel(this, flags)
            }
            if (namedEntities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(namedEntities.size)
                for (item in namedEntities) item.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Taxonomy> {
        override fun createFromParcel(parcel: Parcel): Taxonomy {
            return parcel.run {
                Taxonomy(
                    tags = if (readInt() == 0) null else {
                        val size = readInt()
                        // The size sets the initial capacity; a negative size read from a
                        // corrupted parcel makes the ArrayList constructor throw.
                        val list = ArrayList<Tags>(size)
                        for (index in 0 until size) list.add(Tags.CREATOR.createFromParcel(this))
                        list
                    },
                    topics = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<Topics>(size)
                        for (index in 0 until size) list.add(Topics.CREATOR.createFromParcel(this))
                        list
                    },
                    keywords = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<Keywords>(size)
                        for (index in 0 until size) list.add(Keywords.CREATOR.createFromParcel(this))
                        list
                    },
                    sections = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<Sections>(size)
                        for (index in 0 until size) list.add(Sections.CREATOR.createFromParcel(this))
                        list
                    },
                    primarySection = if (readInt() == 0) null else PrimarySection.CREATOR.createFromParcel(this),
                    categories = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<Category>(size)
                        for (index in 0 until size) list.add(Category.CREATOR.createFromParcel(this))
                        list
                    },
                    entities = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<Entity>(size)
                        for (index in 0 until size) list.add(Entity.CREATOR.createFromParcel(this))
                        list
                    },
                    namedEntities = if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<NamedEntities>(size)
                        for (index in 0 until size) list.add(NamedEntities.CREATOR.createFromParcel(this))
                        list
                    }
                )
            }
        }

        /**
         * Gives the framework a typed array of nulls to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<Taxonomy?> {
            return arrayOfNulls(size)
        }
    }
}
