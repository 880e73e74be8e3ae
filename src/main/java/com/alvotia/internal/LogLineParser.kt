/*
 * Handles one log line per call and fills a shared ParsedRecord and list of finished sections. Its
 * constructor values are the caller's own Ref and StringBuilder objects, so state persists from
 * line to line and the caller sees the results. The when picks the first matching branch, so the
 * record-field patterns are tested before any section handling. A line starting with a double
 * quote opens a section; the following lines add to it, and a blank line or the next quote line
 * closes it. A section still open after the last line stays in sectionRef and lineBuffer and is
 * not added to sections.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Ref

/**
 * Line-processing lambda used while parsing with [AppCandidateRanker].
 *
 * Fields are val references into the enclosing parse state;
 * mutations to the shared mutable objects are visible from both sides.
 */
private class LogLineParser(
    private val patterns: AppCandidateRanker,
    private val rawLog: StringBuilder,
    private val record: ParsedRecord,
    private val state: Ref.BooleanRef,
    private val sectionRef: Ref.ObjectRef<SectionBuilder>,
    private val lineBuffer: StringBuilder,
    private val sections: MutableList<FieldBundle>,
) : (String) -> Unit {

    override fun invoke(line: String) {
        // When enabled, every line is copied, whether or not any branch below uses it.
        if (patterns.enabled) {
            rawLog.appendLine(line)
        }

        when {
            patterns.slotA.containsMatchIn(line) -> {
                val matchResult = patterns.slotA.find(line)
                if (matchResult != null) {
                    // slotA yields three groups: epoch millis, a date text (groupValues[2]) and a
                    // zone offset. An offset such as "+02:00" gives the zone "GMT+02:00". A
                    // non-numeric first group, or a date text the formatter cannot parse, throws
                    // an exception that is not caught here.
                    val (epochMs, _, tz) = matchResult.destructured
                    val ts = epochMs.toLong()
                    record.timestamp = ts
                    // TimeZone.getTimeZone falls back to GMT for an id it cannot read, so zoneId
                    // then becomes "GMT".
                    val zone = java.util.TimeZone.getTimeZone("GMT$tz")
                    val formatter = java.text.SimpleDateFormat(
                        AppCandidateRanker.keyG, java.util.Locale.US
                    )
                    formatter.timeZone = zone
                    val parsed = formatter.parse(matchResult.groupValues[2].trim())
                    record.date = parsed?.time
                    record.zoneId = zone.id
                }
            }

            // Header
            line.startsWith(AppCandidateRanker.keyH) -> {
                record.header = line.removePrefix(AppCandidateRanker.keyH).trim()
            }

            // Summary
            line.startsWith(AppCandidateRanker.keyI) -> {
                // Spaces and single quotes are trimmed from both ends, so " 'abc' " becomes "abc".
                record.summary = line.substringAfter(AppCandidateRanker.keyI).trim('\u0020', '\'')
            }

            // Category
            line.startsWith(AppCandidateRanker.keyJ) -> {
                record.category = line.substringAfter(AppCandidateRanker.keyJ).trim('\u0020', '\'')
            }

            // Source
            line.startsWith(AppCandidateRanker.keyK) -> {
                record.source = line.substringAfter(AppCandidateRanker.keyK).trim()
            }

            // Duration block
            AppCandidateRanker.keyL in line -> {
                // This takes the text after the first keyL, up to the first ';', and the second
                // comma field, split on '/'. Each part is trimmed and has keyM removed. For "
                // x,100/250;" the parts are 100 and 250, so durationMs is 150. Too few parts or a
                // non-number throws, and the catch leaves durationMs unchanged.
                try {
                    val blocks =
                        line.split(AppCandidateRanker.keyL)[1].split(";")[0].trim()
                            .split(",")[1].split("/")
                    val values =
                        blocks.map { it.trim().removeSuffix(AppCandidateRanker.keyM).toLong() }
                    if (values.isNotEmpty()) {
                        val start = values[0]
                        val end = values[1]
                        record.durationMs = end - start
                    }
                } catch (ignored: Throwable) { /* ignore */
                }
            }

            patterns.slotF.matches(line) -> {
                try {
                    record.elapsedMs = line.substringAfter(AppCandidateRanker.keyN).trim()
                        .removeSuffix(AppCandidateRanker.keyM).toLong()
                } catch (ignored: Throwable) { /* ignore */
                }
            }

            line.startsWith(AppCandidateRanker.keyO) -> {
                try {
                    record.totalBytes = line.substringAfter(AppCandidateRanker.keyO).trim()
                        .removeSuffix(AppCandidateRanker.keyM).toLong()
                } catch (ignored: Throwable) { /* ignore */
                }
            }

            patterns.slotB.containsMatchIn(line) -> {
                // A slotB match whose first group is not numeric sets count to null and overwrites
                // any earlier value.
                val count = patterns.slotB.find(line)?.groupValues?.get(1)?.toLongOrNull()
                record.count = count
            }

            // Section header
            line.startsWith("\"") -> {
                // An open section is closed first. Its snapshot is kept only if hasContent, and a
                // fresh SectionBuilder takes its place.
                if (state.element) {
                    val sec = sectionRef.element
                    val snapshot = sec.snapshot(lineBuffer.toString())
                    if (snapshot.hasContent) {
                        sections += snapshot
                    }
                    lineBuffer.clear()
                    sectionRef.element = SectionBuilder()
                }
                val match = patterns.slotC.find(line)
                if (match != null) {
                    // slotC has five groups. The flag is set when the second group is non-empty. A
                    // non-numeric priority or fourth group throws, and this is not caught. If
                    // slotC does not match, no new section is marked open.
                    val (key, flagStr, priority, threadId, name) = match.destructured
                    val sec = sectionRef.element
                    sec.key = key
                    sec.priority = priority.toInt()
                    sec.flag = flagStr.isNotEmpty()
                    sec.timestamp = threadId.toLong()
                    sec.source = SectionSource.classify(key)
                    sec.type = SectionType.fromToken(name)
                    state.element = true
                }
            }

            state.element && patterns.slotD.containsMatchIn(line) -> {
                val loc = patterns.slotD.find(line)?.groupValues?.get(1)
                // A slotD group that took no part in the match gives an empty string, not null.
                sectionRef.element.value = loc
            }

            state.element && (AppCandidateRanker.keyP in line) -> {
                // Each slotE match is mapped and the result replaces any earlier extra for this
                // section.
                val map = patterns.slotE.findAll(line).map(RegexMatchMapper.instance).toList()
                sectionRef.element.extra = map
            }

            // Section body
            state.element && (line.isNotBlank() || line.startsWith("  - ")) -> {
                // Body lines are stored trimmed, one per line, until the section is closed.
                lineBuffer.appendLine(line.trim())
            }

            // End of section
            state.element && line.isBlank() -> {
                // A blank line closes the section the same way a new quote line does and clears
                // the open flag. Later lines then skip the section branches until the next quote
                // line.
                val sec = sectionRef.element
                val snapshot = sec.snapshot(lineBuffer.toString())
                if (snapshot.hasContent) {
                    sections += snapshot
                }
                lineBuffer.clear()
                sectionRef.element = SectionBuilder()
                state.element = false
            }
        }
    }
}
