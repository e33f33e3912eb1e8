package unnamed;

import com.swabunga.spell.engine.SpellDictionaryHashMap;
import com.swabunga.spell.event.DocumentWordTokenizer;
import com.swabunga.spell.event.SpellCheckEvent;
import com.swabunga.spell.event.SpellCheckListener;
import com.swabunga.spell.event.SpellChecker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.StyledDocument;

/**
 * Coordinates DocumentWordTokenizer and SpellChecker to find spelling errors.
 */
public final class DocumentSpellChecker implements SpellCheckListener
{
    private SpellChecker spellChecker = null;
    private List list = new ArrayList();

    public DocumentSpellChecker(File file) throws IOException
    {
        SpellDictionaryHashMap map = new SpellDictionaryHashMap(file);
        spellChecker = new SpellChecker(map);
        spellChecker.addSpellCheckListener(this);
    }

    public final void checkDocument(StyledDocument document)
    {
        spellChecker.checkSpelling(new DocumentWordTokenizer(document));
    }

    public final void spellingError(SpellCheckEvent event)
    {
        int wordContextPosition;
        Iterator iterator;
        int i = (wordContextPosition = event.getWordContextPosition()) + event.getInvalidWord().length();
        for(iterator = list.iterator(); iterator.hasNext();)
        {
            RangeListener rangelistener = (RangeListener)iterator.next();
            rangelistener.onRangeChanged(wordContextPosition, i);
        }

    }

    public final void addErrorListener(RangeListener rangelistener)
    {
        list.add(rangelistener);
    }

    public final void removeErrorListener(RangeListener rangelistener)
    {
        list.remove(rangelistener);
    }
}
