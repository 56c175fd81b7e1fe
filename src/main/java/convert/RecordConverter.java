/*
 * Expands one Record into a ResultItem per key from getKeys. Each item gets the record's
 * properties, its key-specific fields and extras, then the record's origin.
 */
package convert;

import converters.BaseConverter;

import items.Item;
import items.ItemExtras;
import items.ItemUtils;

import records.Record;

import results.ResultItem;

import sources.SourceRecord;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Конвертер записей.
 */
public class RecordConverter extends BaseConverter {

    @Override
    public SourceRecord createRecord() {
        return new SourceRecord();
    }

    @Override
    public Collection<Item> convert(Record source) {
        Collection<Item> results = new LinkedList<>();

        // An empty key set yields an empty list.
        for (String uid : source.getKeys()) {
            ResultItem result = new ResultItem();
            // The cast requires a SourceRecord, the type createRecord produces; any other Record
            // type fails here.
            ItemUtils.copyProperties(result, ((SourceRecord) source).getProperties());
            ItemUtils.fill(source, result, uid);
            ItemExtras.apply(((SourceRecord) source).getExtras(), result);

            results.add(result);

            result.setOrigin(source.getOrigin());
        }

        return results;
    }

}
