package moshioptions

// The name some adapters import Moshi's JsonReader.Options under.
typealias Options = com.squareup.moshi.JsonReader.Options
